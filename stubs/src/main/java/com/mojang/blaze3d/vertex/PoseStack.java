// Stand-in for Mojang's PoseStack (not the real class): a stack of 4x4 transforms (row-major), kept for real so draws can be recorded with their pose.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    /**
     * Only the position matrix is kept, as 16 doubles; entries of Minecraft's PoseStack also carry
     * a normal matrix, which this stub lacks.
     */
    private final Deque<double[]> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    // pushPose
    public void m_85836_() {
        stack.push(stack.peek().clone());
    }

    // popPose
    public void m_85849_() {
        if (stack.size() == 1) throw new IllegalStateException("popPose without pushPose");
        stack.pop();
    }

    // translate
    public void m_85837_(double x, double y, double z) {
        multiply(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    // scale
    public void m_85841_(float x, float y, float z) {
        multiply(new double[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    // mulPose
    public void m_85845_(Quaternion q) {
        double i = q.m_80140_(), j = q.m_80150_(), k = q.m_80153_(), r = q.m_80156_();
        multiply(new double[] {
                1 - 2 * (j * j + k * k), 2 * (i * j - k * r), 2 * (i * k + j * r), 0,
                2 * (i * j + k * r), 1 - 2 * (i * i + k * k), 2 * (j * k - i * r), 0,
                2 * (i * k - j * r), 2 * (j * k + i * r), 1 - 2 * (i * i + j * j), 0,
                0, 0, 0, 1});
    }

    private void multiply(double[] m) {
        double[] a = stack.peek();
        double[] out = new double[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                double sum = 0;
                for (int n = 0; n < 4; n++) sum += a[row * 4 + n] * m[n * 4 + col];
                out[row * 4 + col] = sum;
            }
        }
        System.arraycopy(out, 0, a, 0, 16);
    }
}
