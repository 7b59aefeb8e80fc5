/*
 * Contract for an item in a selectable list: display name, id, optional argument.
 */
package chihane.jdaddressselector

interface ISelectAble {

    val arg:Any?
        get() = null

    /**
     * 在列表中显示的字符串

     * @return 字符串
     */
    val name: String

    val id: String



}
