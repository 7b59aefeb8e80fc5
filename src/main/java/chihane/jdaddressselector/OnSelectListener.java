package chihane.jdaddressselector;

/**
 * 选择监听
 */
public interface OnSelectListener {

    /**
     * 用户选择了指定项
     */
    void onSelect(ISelectAble selectAble);

}
