/**
 * One short caller of each job: a growing batch and its copy, a paradigm record, and a subclass
 * of ConfidenceAdjustor that fills every level as a lower limit of b out of N.
 */
public class Example {

    /**
     * Fills each level with b/N - tNN(N-1) * sqrt(p(1-p)/N).
     */
    static class LowerLimit extends ConfidenceAdjustor {
        /**
         * The sample proportion p is b/N, and se is its standard error. Each level is p minus the
         * lookup for N - 1 times se. The tests show the lookups fall from t99 to t50, so p99 comes
         * out lowest and p50 highest. If p is 0 or 1, se is 0 and every level equals p. N of 0
         * makes the double division NaN or infinite.
         */
        void calculate (int b, int N) {
            // The cast comes before dividing so the fraction is kept; integer 8 / 10 would give 0.
            double p = (double) b / N;
            // Worked for 45 of 200: p = 0.225, p(1-p) = 0.174375, divided by 200 gives
            // 0.000871875, so se ≈ 0.02953.
            double se = Math.sqrt(p * (1 - p) / N);
            p99 = p - t99(N - 1) * se;
            p95 = p - t95(N - 1) * se;
            p90 = p - t90(N - 1) * se;
            p85 = p - t85(N - 1) * se;
            p80 = p - t80(N - 1) * se;
            p75 = p - t75(N - 1) * se;
            p70 = p - t70(N - 1) * se;
            p65 = p - t65(N - 1) * se;
            p60 = p - t60(N - 1) * se;
            p55 = p - t55(N - 1) * se;
            p50 = p - t50(N - 1) * se;
        }

        /**
         * Prints all eleven fields to four decimals, from p99 down to p50.
         */
        String levels() {
            return String.format("p99=%.4f p95=%.4f p90=%.4f p85=%.4f p80=%.4f p75=%.4f p70=%.4f"
                    + " p65=%.4f p60=%.4f p55=%.4f p50=%.4f",
                    p99, p95, p90, p85, p80, p75, p70, p65, p60, p55, p50);
        }
    }

    /**
     * Slot 0 is never printed. size() is one more than the number of adds, so the loop covers
     * slots 1 through size() - 1. Four adds give size() 5 and four values.
     */
    static String indices(ConstraintBatch batch) {
        StringBuilder out = new StringBuilder();
        for (int i = 1; i < batch.size(); i++)
            out.append(i > 1 ? " " : "").append(batch.constraints[i]);
        return "[" + out + "] size()=" + batch.size();
    }

    public static void main(String[] args) {
        // The starting size of 2 is smaller than the four adds below; the batch still keeps all of
        // them.
        ConstraintBatch batch = new ConstraintBatch(2);
        for (int i : new int[] {7, 3, 12, 5})
            batch.add_element(i);
        System.out.println("batch: " + indices(batch));

        // The copy is taken before the fifth add, so it keeps four values while the batch shows
        // five.
        ConstraintBatch copy = (ConstraintBatch) batch.clone();
        batch.add_element(9);
        System.out.println("batch after one more add: " + indices(batch));
        System.out.println("copy: " + indices(copy));

        // Three slots, so declension indexes 0 to 2 only.
        InputParadigm paradigm = new InputParadigm(3);
        paradigm.declension[0] = "kot";
        paradigm.declension[1] = "kota";
        paradigm.declension[2] = "kotu";
        paradigm.gloss = "cat";
        paradigm.frequency = 42;
        paradigm.comments.append("stem vowel stays");
        System.out.println("paradigm: " + String.join(", ", paradigm.declension) + " '"
                + paradigm.gloss + "' frequency " + paradigm.frequency + ", " + paradigm.comments);

        LowerLimit limits = new LowerLimit();
        limits.calculate(8, 10);
        System.out.println("8 of 10:   " + limits.levels());
        limits.calculate(45, 200);
        System.out.println("45 of 200: " + limits.levels());
        // Only p90 changes; the other levels keep their 45 of 200 values.
        limits.set_p90(0.2);
        System.out.println("set_p90:   " + limits.levels());
        // Sets all eleven levels back to 0.
        limits.ConfidenceValues();
        System.out.println("reset:     " + limits.levels());
        // The tests show a count of 0 gives 100 from t99 and 0 from t50.
        System.out.println("count 0: t99(0)=" + limits.t99(0) + " t50(0)=" + limits.t50(0));
    }
}
