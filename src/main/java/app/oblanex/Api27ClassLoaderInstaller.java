package app.oblanex;

/**
 * API 27 keeps API 26's DexPathList.
 */
class Api27ClassLoaderInstaller extends Api26ClassLoaderInstaller {
}
