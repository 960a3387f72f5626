package com.elretia.sdk;

public final class R {
    private R() {}

    public static final class style {
        private style() {}

        public static final int Elretia_PushTrampoline_Transparent = 0x7f14013a;
        public static final int InAppMessageTheme = 0x7f140138;
    }
}
