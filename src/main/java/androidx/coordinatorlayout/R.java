package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int coordinatorLayoutStyle = 0x7f03013e;
    public static final int keylines = 0x7f030294;
    public static final int layout_anchor = 0x7f0302a0;
    public static final int layout_anchorGravity = 0x7f0302a1;
    public static final int layout_behavior = 0x7f0302a2;
    public static final int layout_dodgeInsetEdges = 0x7f0302d3;
    public static final int layout_insetEdge = 0x7f0302e0;
    public static final int layout_keyline = 0x7f0302e1;
    public static final int statusBarBackground = 0x7f03049f;

    private attr() {}
  }

  public static final class id {
    public static final int bottom = 0x7f08007c;
    public static final int end = 0x7f08014b;
    public static final int left = 0x7f08020f;
    public static final int none = 0x7f08029c;
    public static final int right = 0x7f0802e3;
    public static final int start = 0x7f080374;
    public static final int top = 0x7f0803d0;

    private id() {}
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 0x7f120442;

    private style() {}
  }

  public static final class styleable {
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int[] CoordinatorLayout = new int[] {
      0x7f030294,
      0x7f03049f
    };
    public static final int[] CoordinatorLayout_Layout = new int[] {
      0x010100b3,
      0x7f0302a0,
      0x7f0302a1,
      0x7f0302a2,
      0x7f0302d3,
      0x7f0302e0,
      0x7f0302e1
    };

    private styleable() {}
  }
}
