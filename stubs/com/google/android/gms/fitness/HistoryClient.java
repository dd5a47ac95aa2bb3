// Stand-in for Google Fit's com.google.android.gms.fitness.HistoryClient (play-services-fitness,
// not served): reads and writes the Fit history kept in memory by FitHistoryStore, for the calling
// app and a signed-in account. A call whose account lacks the scope for the data type fails with
// an ApiException, as Fit does; an app deletes and replaces only the points it wrote itself.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.FitHistoryStore;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    /** FitnessStatusCodes.NEEDS_OAUTH_PERMISSIONS */
    private static final int NEEDS_OAUTH_PERMISSIONS = 5000;

    private final String appPackageName;
    private final GoogleSignInAccount account;

    HistoryClient(String appPackageName, GoogleSignInAccount account) {
        this.appPackageName = appPackageName;
        this.account = account;
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType dataType : request.getDataTypes()) {
            if (!granted(dataType, FitnessOptions.ACCESS_READ)) {
                return denied();
            }
            dataSets.add(FitHistoryStore.read(dataType, request.getStartTime(TimeUnit.NANOSECONDS),
                    request.getEndTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS));
        }
        return Tasks.forResult(new DataReadResponse(dataSets));
    }

    public Task<Void> insertData(DataSet dataSet) {
        if (!granted(dataSet.getDataType(), FitnessOptions.ACCESS_WRITE)) {
            return denied();
        }
        FitHistoryStore.insert(dataSet);
        return Tasks.forResult(null);
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        DataSet dataSet = request.getDataSet();
        if (!granted(dataSet.getDataType(), FitnessOptions.ACCESS_WRITE)) {
            return denied();
        }
        FitHistoryStore.update(dataSet, request.getStartTime(TimeUnit.NANOSECONDS),
                request.getEndTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
        return Tasks.forResult(null);
    }

    public Task<Void> deleteData(DataDeleteRequest request) {
        for (DataType dataType : request.getDataTypes()) {
            if (!granted(dataType, FitnessOptions.ACCESS_WRITE)) {
                return denied();
            }
        }
        for (DataType dataType : request.getDataTypes()) {
            FitHistoryStore.delete(dataType, appPackageName, request.getStartTime(TimeUnit.NANOSECONDS),
                    request.getEndTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
        }
        return Tasks.forResult(null);
    }

    /** Reading is allowed by the read or the write scope, writing only by the write scope. */
    private boolean granted(DataType dataType, int access) {
        return GoogleSignIn.hasPermissions(account, FitnessOptions.scopeFor(dataType, access))
                || GoogleSignIn.hasPermissions(account, FitnessOptions.scopeFor(dataType, FitnessOptions.ACCESS_WRITE));
    }

    private static <T> Task<T> denied() {
        return Tasks.forException(new ApiException(new Status(NEEDS_OAUTH_PERMISSIONS, "NEEDS_OAUTH_PERMISSIONS")));
    }
}
