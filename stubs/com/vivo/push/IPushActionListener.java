// Stand-in for the vivo push SDK's action listener (com.vivo.push), which no registry serves here.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
