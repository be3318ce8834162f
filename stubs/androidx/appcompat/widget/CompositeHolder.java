// Stand-in for an R8-merged 5-slot holder: annotation visitor or app data.
package androidx.appcompat.widget;

import java.util.HashMap;

import constants.ClassLiteralInfo;
import metadata.ArgumentVisitor;
import metadata.ArrayArgumentVisitor;
import names.ClassIdentifier;
import names.SymbolName;

public class CompositeHolder implements ArgumentVisitor {
    public Object first;
    public Object second = new HashMap<Object, Object>();
    public Object third;
    public Object fourth;
    public Object fifth;
    public boolean ended;

    @SuppressWarnings("unchecked")
    private void put(SymbolName name, Object value) {
        ((HashMap<Object, Object>) second).put(name, value);
    }

    @Override
    public void visit(SymbolName name, Object value) {
        put(name, value);
    }

    @Override
    public void visitClassLiteral(SymbolName name, ClassLiteralInfo value) {
        put(name, value);
    }

    @Override
    public ArgumentVisitor visitAnnotation(ClassIdentifier classId, SymbolName name) {
        return null;
    }

    @Override
    public void visitEnum(SymbolName name, ClassIdentifier enumClassId, SymbolName enumEntryName) {
        put(name, enumEntryName);
    }

    @Override
    public ArrayArgumentVisitor visitArray(SymbolName name) {
        return null;
    }

    @Override
    public void visitEnd() {
        ended = true;
    }
}
