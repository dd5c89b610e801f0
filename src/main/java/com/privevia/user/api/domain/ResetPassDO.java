/*
 * Holds one success flag, read through isSuccess; it is false until set.
 */
package com.privevia.user.api.domain;

public class ResetPassDO {
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
