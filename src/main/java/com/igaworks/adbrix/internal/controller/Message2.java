/*
 * Command message: a type code named by CommandNames plus optional arguments. The one-argument
 * constructor leaves args null, which toString prints as "null".
 */
package com.igaworks.adbrix.internal.controller;

import java.util.Arrays;

final public class Message2 {
    final public int type;
    public Object[] args;

    public Message2(final int type) {
        this.type = type;
    }

    public Message2(final int type, final Object...args) {
        this.type = type;
        this.args = args;
    }

    @Override
    final public String toString() {
        return "{type=" + CommandNames.nameOf(type) + ", args=" + Arrays.toString(args) + "}";
    }
}
