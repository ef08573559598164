package converters;

/**
 * The database's type converters. AudioFilesServerDao holds one; its Date column is converted
 * inline (epoch milliseconds).
 */
public class Converters {
    public Converters(int flags) {
    }
}
