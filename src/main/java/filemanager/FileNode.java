/*
 * One entry in a file manager listing: a name, a node type (FileManagerViewModel uses 0 for
 * directories and "..", 1 for files) and whether it may be selected.
 */
package filemanager;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;

public final class FileNode implements Comparable {
    public final String name;

    public final int nodeType;

    public final boolean enabled;

    public FileNode(String name, int nodeType, boolean enabled) {
        this.name = name;
        this.nodeType = nodeType;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(@NonNull Object o) {
        FileNode fileManagerNode = (FileNode)o;

        // Orders by name only, using case-sensitive String.compareTo, so "Zip" sorts before
        // "apple"; nodes differing only in type or enabled compare as 0.
        return name.compareTo(fileManagerNode.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FileNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FileNode rhs = (FileNode) obj;

        return (name == null || name.equals(rhs.name)) && nodeType == rhs.nodeType && enabled == rhs.enabled;
    }

    @Override
    public final String toString() {
        return m_2.b(new StringBuilder("FileManagerNode{node='").append(name).append("', nodeType=").append(nodeType)
                .append(", enabled="), enabled, '}');
    }
}
