/*
 * Annotation pairing a field number with an integer encoding, DEFAULT unless set.
 */
package unnamed;

public @interface FieldDescriptor2 {
    int number();

    IntEncoding encoding() default IntEncoding.DEFAULT;
}
