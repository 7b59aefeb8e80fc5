// Stand-in for AndroidAutoSize: marks an Activity that is not scaled (the stand-in scales nothing).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
