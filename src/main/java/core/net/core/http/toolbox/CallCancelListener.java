/*
 * Adapts an OkHttp Call to the network Response's cancel hook, so calling cancel() cancels that
 * call.
 */
package core.net.core.http.toolbox;

import com.garsafen.network.Response;

import okhttp3.Call;

public final class CallCancelListener implements Response.CancelRequestListener {
    private final Call call;

    public CallCancelListener(Call call) {
        this.call = call;
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
