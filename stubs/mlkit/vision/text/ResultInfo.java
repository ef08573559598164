// Stands in for ML Kit's recognition result info (four int fields and a float score) read by ResultInfoCreator.
package mlkit.vision.text;

public final class ResultInfo {
    public final int field2;
    public final int field3;
    public final int field4;
    public final int field5;
    public final float field6;

    public ResultInfo(int field2, int field3, int field4, int field5, float field6) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
