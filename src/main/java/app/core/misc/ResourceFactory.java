package app.core.misc;

import com.soltelor.app.data.models.error.ErrorModel;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

public class ResourceFactory {

    public static NewResource loadingResource() {
        return new NewResource<>(StatusResource.LOADING, null, new ErrorModel(), false);
    }

    // An error code of 0 is reported as a timeout, anything else as a plain error
    public static <T> NewResource<T> resourceFromError(ErrorModel error) {
       // An error code of 0 includes every ErrorModel built in this package, so these all report
       // TIMED_OUT.
       NewResource resource = new  NewResource<>(
               error.getCode() == 0 ? StatusResource.TIMED_OUT : StatusResource.ERROR,
               null,
               error,
               false
       );
       return resource;
    }
}
