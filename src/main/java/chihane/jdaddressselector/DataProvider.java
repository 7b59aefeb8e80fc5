/*
 * Supplies the selectable items of a given level by handing them to a receiver.
 */
package chihane.jdaddressselector;

import java.util.List;

/**
 * 自定义数据提供者
 */
public interface DataProvider {
    void provideData(int level,DataReceiver dataReceiver);

    interface DataReceiver {
        void send(List<? extends ISelectAble> data);
    }
}
