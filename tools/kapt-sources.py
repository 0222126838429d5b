#!/usr/bin/env python3
"""Runs before kapt: moves the checked-in Dagger/Hilt output (files with Dagger's or Hilt's
generated-code annotations, and the Hilt_ bases, _HiltComponents, _ComponentTreeDeps and worker factories) out of the compile set into HOLD_DIR, since the processors write those
classes again and javac would stop on the duplicates. tools/kapt-dedupe.py moves them back and drops
each generated file whose class the sources hold, so the checked-in copy is the one compiled.
Usage: kapt-sources.py SOURCE_COPY_DIR HOLD_DIR"""
import os, re, shutil, sys

src, hold = sys.argv[1], sys.argv[2]
marker = re.compile(r'@DaggerGenerated|@Generated\(\s*(value\s*=\s*)?"dagger|@OriginatingElement|@IdentifierNameString')
generated_name = re.compile(r'^Hilt_\w+\.java$|_HiltComponents\.java$|_ComponentTreeDeps\.java$')
# the worker's Hilt module and factory (androidx.hilt's output; its processor is not run) stay in, so the component maps the worker
worker_kept = re.compile(r'_AssistedFactory\.java$|_HiltModule\.java$')
shutil.rmtree(hold, ignore_errors=True)
moved = 0
for dp, _, fns in os.walk(src):
    for fn in fns:
        if not fn.endswith(".java") or worker_kept.search(fn):
            continue
        path = os.path.join(dp, fn)
        with open(path, encoding="utf-8", errors="replace") as f:
            if not (generated_name.search(fn) or marker.search(f.read())):
                continue
        out = os.path.join(hold, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.move(path, out)
        moved += 1
print(f"kapt-sources: {moved} checked-in generated files held out of kapt's input")
