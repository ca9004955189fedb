public class ConstraintBatch implements Cloneable {

    // Element 0 holds the index of the last stored constraint; the
    // constraints themselves follow from index 1 on.
    int[] constraints;

    /**
     * size must be at least 1 because slot 0 is written at once; size 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public ConstraintBatch(int size) {
        constraints = new int[size];
        constraints[0] = 0;  // no constraints stored yet
    }

    public void add_element(int i){
        // The index is raised before the store. For example, with size 4, the fourth add makes the
        // index 4, which is not below the length 4, so the array grows to 8 first.
        constraints[0]++;
        if (constraints[0] >= constraints.length)
            grow();
        constraints[constraints[0]] = i;
    }

    public int size(){
        // Counts the header slot, so the result is the number of stored constraints plus 1.
        return constraints[0]+1;
    }

    public void grow() {
        // Doubling keeps the cost of repeated adds low. Old slots, header included, are copied
        // unchanged.
        int[] buffer = new int[constraints.length * 2];
        System.arraycopy (constraints, 0, buffer, 0, constraints.length);

        constraints = buffer;
    }

    public Object clone() {
        // The copy is sized to the used slots only, so its next add_element always grows it.
        ConstraintBatch new_batch = new ConstraintBatch(size());
        for (int i = 0; i <= constraints[0]; i++) {
            new_batch.constraints[i] = this.constraints[i];
        }
        return new_batch;
    }

}
