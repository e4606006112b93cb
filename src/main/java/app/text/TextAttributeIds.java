package app.text;

/**
 * Styleable attribute ids; {@link TextStyleAttrs} reads the obtained values by their index in this list.
 */
public abstract class TextAttributeIds {

    /**
     * Order is part of the contract: inserting or moving an entry shifts every index
     * TextStyleAttrs reads.
     */
    public static final int[] ATTRIBUTE_IDS = {
        16842804,
        16842901,
        16842903,
        16842904,
        16842927,
        16843087,
        16843105,
        16843106,
        16843107,
        16843108,
        2130904290,
        2130904291,
        2130904292,
        2130904293
    };
}
