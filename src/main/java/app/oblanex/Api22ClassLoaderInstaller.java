package app.oblanex;

/**
 * API 22 keeps API 21's DexPathList.
 */
class Api22ClassLoaderInstaller extends Api21ClassLoaderInstaller {
}
