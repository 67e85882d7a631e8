package app.oblanex;

/**
 * Levels above 27, and 27 previews: API 26's DexPathList.
 */
class DefaultClassLoaderInstaller extends Api26ClassLoaderInstaller {
}
