// Stands in for the ads SDK's file source.
package app.ads;

import java.io.File;

public interface FileSource {
    File getFile();
}
