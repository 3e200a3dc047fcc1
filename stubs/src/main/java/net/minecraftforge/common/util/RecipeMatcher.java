// Stand-in for Forge's RecipeMatcher (not the real class): pairs each input with a distinct test it passes.
package net.minecraftforge.common.util;

import java.util.List;
import java.util.function.Predicate;

public class RecipeMatcher {
    /** For each input the index of the test it was given, or null when the counts differ or no pairing exists. */
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        int[] match = new int[inputs.size()];
        return inputs.size() == tests.size() && assign(inputs, tests, 0, new boolean[tests.size()], match) ? match : null;
    }

    // Tries every free test for the input at index, backing up when a later input finds none.
    private static <T> boolean assign(List<T> inputs, List<? extends Predicate<T>> tests, int index, boolean[] used, int[] match) {
        if (index == inputs.size()) {
            return true;
        }
        for (int i = 0; i < tests.size(); i++) {
            if (!used[i] && tests.get(i).test(inputs.get(index))) {
                used[i] = true;
                match[index] = i;
                if (assign(inputs, tests, index + 1, used, match)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }
}
