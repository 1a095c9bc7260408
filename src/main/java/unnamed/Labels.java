package unnamed;

public final class Labels {

    static {
        // registers this class with the runtime, then runs its static initialization
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        PaintConstants.value = ShopConstantServiceLocator.lookupConstants("paint");
        labels = new String[]{"",
                "",
                ""};
    }

    public static void clears() {
        labels = null;
    }

    public static String[] labels;

}
