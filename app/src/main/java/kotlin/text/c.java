/*
 * Defers one of two computations behind a no-argument function. Each constructor fixes the kind in
 * field a and fills b, c and d with the values its branch later casts back. The regex constructor
 * puts the start index in b, and the enum constructor puts the entry count there.
 */
package kotlin.text;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Kind 0 finds the next regex match; otherwise builds one object descriptor per enum entry.
public final class c implements Function0 {
    public final int a;
    public final int b;
    public final Serializable c;
    public final Object d;

    public c(int count, String serialName, EnumDescriptor descriptor) {
        this.a = 1;
        this.b = count;
        this.c = serialName;
        this.d = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return Regex.a((Regex) this.c, (CharSequence) this.d, this.b);
            default:
                String serialName = (String) this.c;
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) this.d;
                int count = this.b;
                // A count of 0 yields an empty array and never reads the enum descriptor.
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    // Descriptor i is built by SerialDescriptorsKt.e with StructureKind.OBJECT's
                    // kind and a name made of serialName, a dot and descriptor.e[i]. With "Color"
                    // and e[0] of "RED", the name is "Color.RED". count must not exceed the length
                    // of e, or indexing fails.
                    descriptors[i] = SerialDescriptorsKt.e(serialName + "." + descriptor.e[i], StructureKind.OBJECT.a, new SerialDescriptor[0]);
                }
                return descriptors;
        }
    }

    public c(Regex regex, CharSequence input, int startIndex) {
        this.a = 0;
        this.c = regex;
        this.d = input;
        this.b = startIndex;
    }
}
