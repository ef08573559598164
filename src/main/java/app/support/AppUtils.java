package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.Result;
import kotlin.ResultKt;

import ads.ByteMatrix;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;
import app.util.KotlinIntrinsics;

public class AppUtils {

    // Penalty for runs of five or more equal cells along rows (isHorizontal) or columns
    public static int computePenalty(ByteMatrix matrix, boolean isHorizontal) {
        int lineCount = isHorizontal ? matrix.height : matrix.width;
        int lineLength = isHorizontal ? matrix.width : matrix.height;
        byte[][] cells = matrix.bytes;
        int penalty = 0;
        for (int line = 0; line < lineCount; line++) {
            byte previous = -1;
            int runLength = 0;
            for (int pos = 0; pos < lineLength; pos++) {
                // bytes is indexed [y][x], so a horizontal pass reads along a row, a vertical one a column.
                byte cell = isHorizontal ? cells[line][pos] : cells[pos][line];
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of n ≥ 5 costs 3 + (n − 5): five cells cost 3, seven cost 5.
                        penalty += (runLength - 5) + 3;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // A run reaching the end of the line is scored here, since no value change closed it.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    public static final FloatBuffer createFloatBuffer(int size) {
        // 4 bytes per float, so size 10 gives 40 bytes and 10 floats. The buffer is direct and in
        // native byte order, for handing to native code.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(size * 4);
        allocateDirect = allocateDirect.order(ByteOrder.nativeOrder());

        ((Buffer) allocateDirect).limit(allocateDirect.capacity());
        FloatBuffer floatBuffer = allocateDirect.asFloatBuffer();
        KotlinIntrinsics.checkNotNullValue(floatBuffer, "byteBuffer(size * Egloo.\u2026OF_FLOAT).asFloatBuffer()");
        return floatBuffer;
    }

    /**
     * Dispatched resumables print themselves. Others print as "text@hash". If building that text
     * fails, it falls back to the class name with the identity hash.
     */
    public static final String safeToString(Continuation<?> resumable) {
        Object str;
        if (resumable instanceof DispatchedContinuation) {
            return resumable.toString();
        }
        try {
            str = resumable + "@" + identityHashHex(resumable);
        } catch (Throwable th) {
            str = ResultKt.createFailure(th);
        }
        if (str instanceof Result.Failure) {
            str = resumable.getClass().getName() + '@' + identityHashHex(resumable);
        }
        return (String) str;
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String identityHashHex(Object obj) {
        // The identity hash ignores any overridden hashCode, so equal objects still print distinct
        // ids.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Also true while still connecting. False when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Clamps start and end to the array. An empty or inverted range is clear. Only cells equal to
     * 1 block.
     */
    public static boolean isRangeClear(byte[] bArr, int start, int end) {
        int length = bArr.length;
        int from = Math.max(start, 0);
        int to = Math.min(end, length);
        for (int i = from; i < to; i++) {
            if (bArr[i] == 1) {
                return false;
            }
        }
        return true;
    }


    /**
     * start is the column. Rows end through index − 1 are scanned, clamped to the array.
     */
    public static boolean isColumnRangeClear(byte[][] bArr, int start, int end, int index) {
        int from = Math.max(end, 0);
        int to = Math.min(index, bArr.length);
        for (int i = from; i < to; i++) {
            if (bArr[i][start] == 1) {
                return false;
            }
        }
        return true;
    }

    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // A path with no leading or trailing slash and no "//" is returned as is. Otherwise empty
        // segments are dropped, so "/a//b/" becomes "a/b".
        if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path;
        }
        StringBuilder sb = new StringBuilder();
        String[] split = path.split("/", -1);
        for (int i = 0; i < split.length; i++) {
            if (!TextUtils.isEmpty(split[i])) {
                if (sb.length() > 0) {
                    sb.append("/");
                    sb.append(split[i]);
                } else {
                    sb.append(split[i]);
                }
            }
        }
        return sb.toString();
    }

    public static String encodePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String encode = Uri.encode(path);
        if (encode == null) {
            throw new NullPointerException("null reference");
        }
        // Uri.encode escapes slashes too. Restoring them keeps the separators, so "a b/c" becomes
        // "a%20b/c".
        return encode.replace("%2F", "/");
    }
}
