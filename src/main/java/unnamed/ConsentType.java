/*
 * Two consent categories, each listing the ConsentSetting values it covers: STORAGE has ad and
 * analytics storage, and DMA has ad user data.
 */
package unnamed;

public enum ConsentType
{
    STORAGE(new ConsentSetting[] { ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE }), 
    DMA(new ConsentSetting[] { ConsentSetting.AD_USER_DATA });
    
    public final ConsentSetting[] scopes;
    
    private ConsentType(final ConsentSetting... scopes) {
        this.scopes = scopes;
    }
}
