/*
 * Maps a stored font index to a system Typeface: 0 gives Typeface.DEFAULT, and any other index
 * creates the normal style of that family, so 2 gives monospace.
 */
package app.keyboard.font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The keyboard fonts, all system faces. The index stored under "keyboard_font" picks one; index 0
 * is the default face.
 */
public class TypefaceLoader {

    public static final String[] FAMILIES = {"sans-serif", "serif", "monospace", "casual", "cursive"};

    public static Typeface getTypeface(Context context, int index) {
        // Indexes outside 0 to 4 throw ArrayIndexOutOfBoundsException, and the context is not
        // read.
        return index == 0 ? Typeface.DEFAULT : Typeface.create(FAMILIES[index], Typeface.NORMAL);
    }
}
