// Stand-in for the 7moor customer-service SDK's init callback (com.moor.imkf.InitListener; not served by a registry).
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed(int code);
}
