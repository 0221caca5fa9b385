/*
 * Immutable value holding one installation's registration state: its id, status, auth and refresh
 * tokens, expiry, creation time and error text. Callers that need a changed copy call a() to get a
 * PersistedInstallationBuilder preloaded with every field, adjust it, and build a new entry.
 * equals and hashCode both cover all seven fields. The three token strings, the id and fisError
 * may be null. registrationStatus must be non-null, because both methods call into it directly.
 */
package app.installations.cache;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import persistence.PersistedInstallationBuilder;
import app.text.CommonUtils;

public final class PersistedInstallationEntry {

    public final String firebaseInstallationId;

    public final PersistedInstallation$RegistrationStatus registrationStatus;

    public final String authToken;

    public final String refreshToken;

    public final long expiresInSecs;

    public final long tokenCreationEpochInSecs;

    public final String fisError;

    public PersistedInstallationEntry(
            String firebaseInstallationId,
            PersistedInstallation$RegistrationStatus registrationStatus,
            String authToken,
            String refreshToken,
            long expiresInSecs,
            long tokenCreationEpochInSecs,
            String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /** Returns a new builder with the same values of the current object. */
    public final PersistedInstallationBuilder a() {
        PersistedInstallationBuilder builder = new PersistedInstallationBuilder();
        builder.firebaseInstallationId = firebaseInstallationId;
        builder.registrationStatus = registrationStatus;
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.expiresInSecs = expiresInSecs;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.fisError = fisError;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersistedInstallationEntry)) {
            return false;
        }
        PersistedInstallationEntry other = (PersistedInstallationEntry) o;
        // Each string field uses a null-safe test, so two nulls count as equal. registrationStatus
        // is compared with its own equals, so it must not be null on this side. The longs are
        // compared by value.
        return ((firebaseInstallationId == null
                ? other.firebaseInstallationId == null
                : firebaseInstallationId.equals(other.firebaseInstallationId)))
                && (registrationStatus.equals(other.registrationStatus))
                && ((authToken == null ? other.authToken == null : authToken.equals(other.authToken)))
                && ((refreshToken == null
                ? other.refreshToken == null
                : refreshToken.equals(other.refreshToken)))
                && (expiresInSecs == other.expiresInSecs)
                && (tokenCreationEpochInSecs == other.tokenCreationEpochInSecs)
                && ((fisError == null ? other.fisError == null : fisError.equals(other.fisError)));
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash.
        // Null strings contribute 0, which keeps the result consistent with equals treating two
        // nulls as equal. Fields are mixed in the same order that equals compares them.
        int h = 1;
        h *= 1000003;
        h ^= (firebaseInstallationId == null) ? 0 : firebaseInstallationId.hashCode();
        h *= 1000003;
        h ^= registrationStatus.hashCode();
        h *= 1000003;
        h ^= (authToken == null) ? 0 : authToken.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        // Folds the 64-bit value into 32 bits by XORing the high half onto the low half. For
        // example, 3600 has a zero high half and stays 3600. A value of 2^32 + 1 gives 1 XOR (2^32
        // + 1) = 2^32, which casts to 0.
        h ^= (int) ((expiresInSecs >>> 32) ^ expiresInSecs);
        h *= 1000003;
        h ^= (int) ((tokenCreationEpochInSecs >>> 32) ^ tokenCreationEpochInSecs);
        h *= 1000003;
        h ^= (fisError == null) ? 0 : fisError.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The chain appends every field through fisError's label. The fisError value and the
        // closing brace are handed to CommonUtils.appendAndBuild together with the builder, which
        // produces the final string.
        return CommonUtils.appendAndBuild(new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=")
                .append(firebaseInstallationId)
                .append(", registrationStatus=")
                .append(registrationStatus)
                .append(", authToken=")
                .append(authToken)
                .append(", refreshToken=")
                .append(refreshToken)
                .append(", expiresInSecs=")
                .append(expiresInSecs)
                .append(", tokenCreationEpochInSecs=")
                .append(tokenCreationEpochInSecs)
                .append(", fisError="), fisError, "}");
    }

}
