/*
 * Common interface for script values: conversion to boolean, number and string, key iteration,
 * calling methods by name with an argument list, and unwrapping. It also holds shared singletons
 * for undefined, empty, the control-flow markers, both booleans and the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
    UndefinedValue UNDEFINED = new UndefinedValue();
    EmptyValue UNDEFINED_VALUE = new EmptyValue();
    ControlValue CONTINUE = new ControlValue("continue");
    ControlValue BREAK = new ControlValue("break");
    ControlValue RETURN = new ControlValue("return");
    BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
    StringValue EMPTY_STRING = new StringValue("");

    Boolean asBoolean();

    Double asDouble();

    String asString();

    Iterator keyIterator();

    JsValue call(String methodName, EntryHost context, ArrayList parameters);

    JsValue unwrap();
}
