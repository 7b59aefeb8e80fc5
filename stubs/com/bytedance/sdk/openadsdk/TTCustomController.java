// Stand-in for the Pangle/CSJ ad SDK (not served here): base of the app's privacy controller.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
