/*
 * Holds a shared logger and a shared RequestContext. On class load it constructs a ConfigLoader
 * from the registry's source when the registry has a loader. That instance is discarded, so only
 * its constructor's effects matter.
 */
package app.util;

import app.parcel.RequestContext;

import java.util.logging.Logger;

import config.ConfigLoader;
import config.ConfigRegistry;
import config.ConfigSource;

public abstract class ClientDefaults {
   public static final Logger logger=Logger.getLogger(ClientDefaults.class.getName());
   public static final RequestContext sharedPool=new RequestContext(19);

   static {
      ConfigRegistry registry=ConfigRegistry.instance;
      if(registry.loader!=null) {
         ConfigSource configSource=registry.source;
         new ConfigLoader(configSource, null);
      }

   }
}
