/*
 * Each read resolves the path against the root "/", normalizes it into a relative string, and
 * tries that string under every (file system, base path) pair in roots, a list that
 * RootsInitializer computes on first use. list merges the children of every root that answers, in
 * first-seen order with duplicates removed. metadataOrNull and openReadOnly stop at the first root
 * that answers. source skips roots and asks the class loader for a URL. createDirectory and sink
 * always throw IOException.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;

// Read-only file system over the resources of a class loader.
public final class ClassLoaderFileSystem extends FileSystem {
    public final ClassLoader classLoader;
    public final FileSystem fileSystem;
    /**
     * Lazily built list of Pair(FileSystem, Path). Every lookup walks it in order, so an earlier
     * entry wins for metadata and opening.
     */
    public final LazyValue roots;

    /**
     * Root "/" that every incoming path is resolved and normalized against before lookup.
     */
    public static final Path SEPARATOR;

    static {
        String separator = Path.DIRECTORY_SEPARATOR;
        SEPARATOR = PathFactory.get("/");
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        super();
        classLoader.getClass();
        FileSystem fileSystem = FileSystem.SYSTEM;
        fileSystem.getClass();
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
        this.roots = LazyKt.lazy(new RootsInitializer(this, (byte) 1));
    }

    @Override // unnamed.FileSystem
    public final void createDirectory(Path path) {
        try {
            path.getClass();
            // The IOException is thrown inside the try and rethrown through sneakyThrow, so it
            // escapes although the method declares no checked exception. A null path throws
            // NullPointerException first, and that is rethrown the same way.
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.FileSystem
    public final List list(Path path) {
        Path root = SEPARATOR;
        root.getClass();
        String relativePath = PathUtil.resolve(root, path, true).normalize(root).path.toUtf8String();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Becomes true once any root lists the directory. A root whose list throws IOException is
        // skipped, so the path counts as not found only when no root lists it.
        boolean found = false;
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileSystem fileSystem = (FileSystem) pair.getFirst();
            Path base = (Path) pair.getSecond();
            try {
                // Makes the checked IOException catchable below.
                if (false) {
                    throw (IOException) null;
                }
                Iterable iterable = (Iterable) fileSystem.list(base.resolve(relativePath));
                ArrayList destination = new ArrayList();
                for (Object element : iterable) {
                    // Children rejected by PathChecks.exists are dropped before their paths are
                    // rewritten.
                    if (PathChecks.exists((Path) element)) {
                        destination.add(element);
                    }
                }
                ArrayList destination2 = new ArrayList(CollectionSizes.capacityFor(destination, 10));
                for (Path child : (ArrayList<Path>) destination) {
                    child.getClass();
                    // Strips the root's base text and turns backslashes into slashes. For example,
                    // base "C:\res" with child "C:\res\dir\a.txt" gives "\dir\a.txt", then
                    // "/dir/a.txt", before that string is resolved against SEPARATOR.
                    String childPath = StringsKt.removePrefix(child.path.toUtf8String(), base.path.toUtf8String()).replace('\\', '/');
                    childPath.getClass();
                    destination2.add(root.resolve(childPath));
                }
                // The LinkedHashSet keeps first-seen order and drops a child that several roots
                // report under the same path.
                MutableCollectionUtilsKt.addAllFromIterable(linkedHashSet, destination2);
                found = true;
            } catch (IOException unused) {
            }
        }
        if (found) {
            return CollectionsKt.toList(linkedHashSet);
        }
        // When no root could list the path, the path and the "file not found: " prefix go to
        // ErrorReporter.report, and null is returned if that call returns.
        ErrorReporter.report(path, "file not found: ");
        return null;
    }

    @Override // unnamed.FileSystem
    public final FileMetadata metadataOrNull(Path path) {
        path.getClass();
        // A path rejected by PathChecks.exists, a path that no root knows, or any other miss all
        // yield null here. Unlike list and openReadOnly, this method does not call ErrorReporter.
        if (PathChecks.exists(path)) {
            Path root = SEPARATOR;
            root.getClass();
            String relativePath = PathUtil.resolve(root, path, true).normalize(root).path.toUtf8String();
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                FileMetadata metadataorNull = ((FileSystem) pair.getFirst()).metadataOrNull(((Path) pair.getSecond()).resolve(relativePath));
                if (metadataorNull != null) {
                    return metadataorNull;
                }
            }
            return null;
        }
        return null;
    }

    @Override // unnamed.FileSystem
    public final FileHandle openReadOnly(Path path) {
        if (PathChecks.exists(path)) {
            Path root = SEPARATOR;
            root.getClass();
            String relativePath = PathUtil.resolve(root, path, true).normalize(root).path.toUtf8String();
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                FileSystem fileSystem = (FileSystem) pair.getFirst();
                Path base = (Path) pair.getSecond();
                try {
                    // Makes the checked FileNotFoundException catchable below.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    // The first root that opens the file wins. A FileNotFoundException moves on to
                    // the next root, while any other exception leaves the method.
                    return fileSystem.openReadOnly(base.resolve(relativePath));
                } catch (FileNotFoundException unused) {
                }
            }
            ErrorReporter.report(path, "file not found: ");
            return null;
        }
        ErrorReporter.report(path, "file not found: ");
        return null;
    }

    @Override // unnamed.FileSystem
    public final Sink sink(Path path, boolean mustCreate) {
        try {
            path.getClass();
            throw new IOException(this + " is read-only");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.FileSystem
    public final ByteSource source(Path path) {
        try {
            path.getClass();
            if (PathChecks.exists(path)) {
                Path root = SEPARATOR;
                root.getClass();
                String relativePath = PathUtil.resolve(root, path, false).normalize(root).path.toUtf8String();
                // The relative path string is handed to ClassLoader.getResource directly; a null
                // URL means the resource is missing.
                URL resource = this.classLoader.getResource(relativePath);
                if (resource != null) {
                    URLConnection openConnection = resource.openConnection();
                    // Turning off caching makes the stream come from a freshly opened jar rather
                    // than a cached JarFile shared with other readers.
                    if (openConnection instanceof JarURLConnection) {
                        ((JarURLConnection) openConnection).setUseCaches(false);
                    }
                    InputStream inputStream = openConnection.getInputStream();
                    inputStream.getClass();
                    return CommonUtils.wrapInputStream(inputStream);
                }
                ErrorReporter.report(path, "file not found: ");
                return null;
            }
            ErrorReporter.report(path, "file not found: ");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked at run time, so the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
