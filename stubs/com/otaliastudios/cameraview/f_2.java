// Stands in for cameraview's PictureResult (2.7.2) under its obfuscated name: a = rotation, b = data, c = format.
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.PictureFormat;

public class f_2 {
    public final int a;
    public final byte[] b;
    public final PictureFormat c;

    public f_2(PictureResult result) {
        a = result.getRotation();
        b = result.getData();
        c = result.getFormat();
    }
}
