/*
 * Builds the merged binding mapper from the app's mapper and the cyveDex module's mapper; the
 * order of the two addMapper calls is the order in which they are consulted.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. It asks the app module's
 * mapper first and then the cyveDex module's; each mapper's collectDependencies() is added as well
 * (the app's already lists cyveDex and the base adapters), and a mapper class is added only once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caldarel.hdvideoplayer.DataBinderMapperImpl());
    addMapper(new com.cyveDex.DataBinderMapperImpl());
  }
}
