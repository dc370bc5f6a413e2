package uts.tingtu.pip;

public final class R {

    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_close = 2131165316;
        public static int ic_restore = 2131165322;
    }
}
