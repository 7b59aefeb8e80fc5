package chihane.jdaddressselector;

/**
 * Callback interface that hands one ISelectAble to the implementer.
 */
public interface OnFinalSelectListener {
    /**
     * 返回的对象可以在SelectModel中包含更多的信息，通过getArg获取
     */
    void OnFinalSelected(ISelectAble selectAble);
}
