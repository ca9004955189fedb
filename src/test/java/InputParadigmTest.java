/*
 * Checks both InputParadigm constructors: the sized one makes that many declension slots. The
 * no-argument one leaves declension null, gloss and comments empty, and frequency 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class InputParadigmTest {

    @Test
    public void sizedFormGivesSlotsPlainFormLeavesDeclensionNull() {
        InputParadigm sized = new InputParadigm(3);
        assertEquals(3, sized.declension.length);
        sized.declension[2] = "kotu";
        assertEquals("kotu", sized.declension[2]);

        InputParadigm plain = new InputParadigm();
        // A paradigm built this way needs declension assigned before it can be indexed.
        assertNull(plain.declension);
        assertEquals("", plain.gloss);
        assertEquals("", plain.comments.toString());
        assertEquals(0, plain.frequency);
    }
}
