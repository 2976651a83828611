// Stands in for the colour-picker dialog's OK callback (obfuscated name): the chosen colour.
package c0;

public interface e_2 {
    void s(int color);
}
