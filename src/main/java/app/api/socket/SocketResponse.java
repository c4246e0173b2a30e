/*
 * A plain bean whose two fields are set and read only through its accessors. Until they are set,
 * success is 0 and data is null.
 */
package app.api.socket;

/**
 * One message of the coupon socket: success is 1 when data holds the answer.
 */
public class SocketResponse<T> {
    private int success;
    private T data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
