package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static final class id {
        public static final int view_tree_lifecycle_owner = 0x7f0903fd;

        private id() {}
    }

    public static final class string {
        public static final int androidx_startup = 0x7f10003b;

        private string() {}
    }
}
