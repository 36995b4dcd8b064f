/*
 * Constants shared by implementers: field-kind codes, display flags, length limits,
 * comparison-operator codes and an eleven-entry color palette.
 */
import java.awt.Color;

public interface Defs {

    /**
     * Values overlap across groups (INT_F and F_GRE are both 3), so callers must know which group
     * a code belongs to.
     */
    public final static int

        INT_F = 3,
        FLT_F = 4,
        PSW_F = 5,
        DATE_F = 6,
        ALPHA_F1 = 2,
        ALPHA_F2 = 8,
        ALPHA_F3 = 9,
        ALPHA_F4 = 10,
        USER_F = 11,
        NOEDIT = 12,
        DISPONLY = 13,
        LABEL = 14,
        COUNTER = 19,
        CHECKBOX = 20,
        CHOICE = 21,
        CHBOXGROUP = 22,
        FBUTTON = 23,

        SHOWLAST = 30,
        HIDDEN = 32,
        USERLEN = 5,
        PSWLEN = 8,
        UNAMELEN = 30,
        MaxDigits = 25,

	F_EQ = 0,
	F_GR = 1,
	F_LT = 2,
	F_GRE = 3,
	F_LTE = 4,
	F_NEQ = 5,
        F_LIKE = 10;

    public final static Color
        Colors[] = {Color.black, Color.red, Color.blue,
		    new Color(255,128,0),Color.darkGray,
		    new Color(0,128,0), new Color(100, 0, 25),
		    Color.pink, Color.yellow, Color.cyan,
                    new Color(255, 255, 255)};
}
