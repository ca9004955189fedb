/**
 * Holds one record: a String array, a gloss, a frequency count that starts at 0, and a comments
 * buffer. Only the sized constructor allocates the array.
 */
public class InputParadigm {

    String[] declension;
    String gloss;
    int frequency;
    StringBuffer comments;

    public InputParadigm () {
        frequency = 0;
        gloss = new String();
        comments = new StringBuffer();
    }

    public InputParadigm (int size) {
        declension = new String[size];
        frequency = 0;
        gloss = new String();
        comments = new StringBuffer();
    }

}
