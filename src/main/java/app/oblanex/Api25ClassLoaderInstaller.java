package app.oblanex;

/**
 * API 25 keeps API 24's DexPathList.
 */
class Api25ClassLoaderInstaller extends Api24ClassLoaderInstaller {
}
