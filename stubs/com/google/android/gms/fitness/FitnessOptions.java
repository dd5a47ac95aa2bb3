// Stand-in for Google Fit's com.google.android.gms.fitness.FitnessOptions (play-services-fitness,
// not served): the data types and access an app asks for, as the OAuth scopes they imply.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.HealthDataTypes;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<Scope> scopes;

    private FitnessOptions(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    /** The scope that the given access to a data type needs. */
    static Scope scopeFor(DataType dataType, int access) {
        String area = dataType == HealthDataTypes.TYPE_BLOOD_PRESSURE ? "blood_pressure" : "body";
        return new Scope("https://www.googleapis.com/auth/fitness." + area + (access == ACCESS_WRITE ? ".write" : ".read"));
    }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();

        public Builder addDataType(DataType dataType, int access) {
            Scope scope = scopeFor(dataType, access);
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
