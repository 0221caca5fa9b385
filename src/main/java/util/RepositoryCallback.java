package util;

import dc.VideoMediaSourceHelper;

/**
 * The store reader that app/di/SwitchingProvider gives UserRepository (kind 21).
 */
public final class RepositoryCallback extends VideoMediaSourceHelper {

    public final int kind;

    public RepositoryCallback(int kind) {
        this.kind = kind;
    }
}
