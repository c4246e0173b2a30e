#!/usr/bin/env python3
"""Writes src/main/java/androidx/databinding/BindingTable.java: the (tag, binding class) pairs of the
project's mapper (com/talverex/simsale/DataBinderMapperImpl.java), one per mapped layout, read from its
`if ("layout/x_0".equals(tag)) { return new X(component, view); }` cases and its imports.
Run from the worktree root after the project's mapper changes."""
import re
src = open('src/main/java/com/talverex/simsale/DataBinderMapperImpl.java').read()
imports = dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'^import ([\w.]+\.)(\w+);', src, re.M))
pairs = []
for m in re.finditer(r'"(layout/\w+)"\.equals\(tag\)\)\s*\{(?:\s*//[^\n]*)*\s*return new (\w+)\(', src):
    pairs.append((m.group(1), imports.get(m.group(2), 'com.talverex.simsale.' + m.group(2))))
assert len(pairs) == len(set(t for t, _ in pairs)), 'a tag stands twice'
with open('src/main/java/androidx/databinding/BindingTable.java', 'w') as f:
    f.write('package androidx.databinding;\n\n'
            '/** Written by build-support/binding-table.py from the project\'s mapper: each mapped layout\'s tag and its binding class. */\n'
            'final class BindingTable {\n  private BindingTable() {}\n\n  static final String[] TAG_AND_CLASS = {\n')
    for t, c in pairs:
        f.write(f'    "{t}", "{c}",\n')
    f.write('  };\n}\n')
print(len(pairs), 'layouts')
