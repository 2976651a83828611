// Stands in for the Facebook SDK's MTensor (a float tensor of a given shape).
package model;

public class WeightTensor {
    public final int[] shape;
    public final float[] data;

    public WeightTensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        this.data = new float[size];
    }
}
