/*
 * Checks ConfidenceAdjustor through Scaled, a minimal subclass, since its lookups are reached on
 * an instance. One test pins exact lookup values at band edges and at count 0. Another checks that
 * the levels are strictly ordered at every count from 1 to 1100. The last checks that calculate
 * fills all eleven fields, set_p90 overwrites one, and ConfidenceValues zeroes them all.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfidenceAdjustorTest {

    /** Fills each level with its lookup for N - 1, scaled by b / N. */
    static class Scaled extends ConfidenceAdjustor {
        /**
         * Worked for b = 1, N = 2: f = 0.5 and the lookups are read at count 1. That gives p99 =
         * 0.5 × 31.8209640681744, p75 = 0.5 and p50 = 0.
         */
        void calculate (int b, int N) {
            double f = (double) b / N;
            p99 = f * t99(N - 1);
            p95 = f * t95(N - 1);
            p90 = f * t90(N - 1);
            p85 = f * t85(N - 1);
            p80 = f * t80(N - 1);
            p75 = f * t75(N - 1);
            p70 = f * t70(N - 1);
            p65 = f * t65(N - 1);
            p60 = f * t60(N - 1);
            p55 = f * t55(N - 1);
            p50 = f * t50(N - 1);
        }
    }

    /**
     * Index 0 holds p99 and index 10 holds p50, so filled[2] below is p90.
     */
    static double[] levels(ConfidenceAdjustor c) {
        return new double[] {c.p99, c.p95, c.p90, c.p85, c.p80, c.p75, c.p70, c.p65, c.p60,
            c.p55, c.p50};
    }

    @Test
    public void lookupsAnswerPerCountBandEdgesAndCountZero() {
        ConfidenceAdjustor c = new Scaled();
        // A delta of 0 demands exact doubles. Counts 16 and 18 share one value, a band, and 1001
        // falls past 1000 to 2.326.
        assertEquals(6.96454662829638, c.t99(2), 0);
        assertEquals(2.60248270933516, c.t99(15), 0);
        assertEquals(2.55237864621449, c.t99(16), 0);
        assertEquals(2.55237864621449, c.t99(18), 0);
        assertEquals(2.51764504355378, c.t99(19), 0);
        assertEquals(2.33007995120715, c.t99(1000), 0);
        assertEquals(2.326, c.t99(1001), 0);
        assertEquals(100, c.t99(0), 0);
        assertEquals(100, c.t95(0), 0);
        assertEquals(100, c.t55(0), 0);
        assertEquals(0, c.t50(0), 0);
    }

    @Test
    public void eachLookupIsAboveTheNextLowerLevel() {
        ConfidenceAdjustor c = new Scaled();
        // The loop starts at 1 because at count 0 both t99 and t95 give 100, which would break the
        // strict order.
        for (int n = 1; n <= 1100; n++) {
            double[] t = {c.t99(n), c.t95(n), c.t90(n), c.t85(n), c.t80(n), c.t75(n), c.t70(n),
                c.t65(n), c.t60(n), c.t55(n), c.t50(n)};
            for (int i = 1; i < t.length; i++)
                assertTrue("level " + i + " at n = " + n, t[i - 1] > t[i]);
        }
    }

    @Test
    public void calculateFillsLevelsSetterOverridesResetClears() {
        Scaled c = new Scaled();
        c.calculate(1, 2);
        double[] filled = levels(c);
        assertEquals(0.5 * 31.8209640681744, filled[0], 1e-12);
        assertEquals(0.5 * 1.0, filled[5], 1e-12);
        assertEquals(0, filled[10], 0);

        c.set_p90(0.3);
        // The expected array mirrors the single field that set_p90 should have changed.
        filled[2] = 0.3;
        assertArrayEquals(filled, levels(c), 0);

        c.ConfidenceValues();
        assertArrayEquals(new double[11], levels(c), 0);
    }
}
