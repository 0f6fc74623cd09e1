// Stand-in for the protobuf runtime that Appodeal carries as com.explorestack.protobuf (shaded
// com.google.protobuf), which no registry here serves: only the members this app uses.
package com.explorestack.protobuf;

public final class DescriptorProtos {
    private static final Descriptors.FileDescriptor descriptor = new Descriptors.FileDescriptor("google.protobuf",
            "FileDescriptorSet", "FileDescriptorProto", "DescriptorProto", "ExtensionRangeOptions",
            "FieldDescriptorProto", "OneofDescriptorProto", "EnumDescriptorProto", "EnumValueDescriptorProto",
            "ServiceDescriptorProto", "MethodDescriptorProto", "FileOptions", "MessageOptions", "FieldOptions",
            "OneofOptions", "EnumOptions", "EnumValueOptions", "ServiceOptions", "MethodOptions",
            "UninterpretedOption", "SourceCodeInfo", "GeneratedCodeInfo");

    /** The descriptor of google/protobuf/descriptor.proto, whose message types describe .proto files. */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
