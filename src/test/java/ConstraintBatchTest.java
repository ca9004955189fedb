/*
 * Checks that ConstraintBatch grows past its starting size with order kept, that a clone and its
 * original stay separate, and that a size of 0 is rejected. Stored values are read from slot 1 up
 * to size().
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ConstraintBatchTest {

    static int[] stored(ConstraintBatch batch) {
        // The end of copyOfRange is exclusive, and size() is one past the last filled slot.
        return Arrays.copyOfRange(batch.constraints, 1, batch.size());
    }

    @Test
    public void addsPastStartingSizeKeepEveryIndexInOrder() {
        ConstraintBatch batch = new ConstraintBatch(2);
        for (int i = 10; i < 15; i++)
            batch.add_element(i);
        assertArrayEquals(new int[] {10, 11, 12, 13, 14}, stored(batch));
        // Five adds give size() 6, because slot 0 is not counted as a value.
        assertEquals(6, batch.size());
    }

    @Test
    public void cloneStaysAsItWasWhenOriginalGetsMore() {
        ConstraintBatch batch = new ConstraintBatch(4);
        batch.add_element(3);
        batch.add_element(8);
        ConstraintBatch copy = (ConstraintBatch) batch.clone();
        batch.add_element(5);
        assertArrayEquals(new int[] {3, 8}, stored(copy));
        // Adding to the copy leaves the original untouched too, so the separation holds both ways.
        copy.add_element(1);
        assertArrayEquals(new int[] {3, 8, 1}, stored(copy));
        assertArrayEquals(new int[] {3, 8, 5}, stored(batch));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void sizeZeroThrows() {
        // The exception comes from the constructor itself, before any add.
        new ConstraintBatch(0);
    }
}
