// Stands in for the device's password manager, the sign-in service behind Credential Manager:
// it keeps the passwords it is given in the app's private storage and hands back a stored one,
// or NoCredentialException when none is stored. It shows no screen.
package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CreatePasswordResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import java.util.Map;
import java.util.concurrent.Executor;

public class PasswordProvider implements CredentialProvider {
    private final SharedPreferences passwords;

    public PasswordProvider(Context context) {
        passwords = context.getSharedPreferences("device.passwords", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isAvailableOnDevice() {
        // Always reports available, with no check of the device.
        return true;
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancel,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        CreatePasswordRequest password = (CreatePasswordRequest) request;
        passwords.edit().putString(password.getId(), password.getPassword()).apply();
        executor.execute(() -> callback.onResult(new CreatePasswordResponse()));
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancel,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        // The request's options and the cancellation signal are ignored; the first entry that
        // getAll yields is returned without showing any chooser.
        for (Map.Entry<String, ?> stored : passwords.getAll().entrySet()) {
            PasswordCredential credential = new PasswordCredential(stored.getKey(), (String) stored.getValue());
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
            return;
        }
        executor.execute(() -> callback.onError(new NoCredentialException()));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancel,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        passwords.edit().clear().apply();
        executor.execute(() -> callback.onResult(null));
    }
}
