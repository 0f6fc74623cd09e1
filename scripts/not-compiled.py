#!/usr/bin/env python3
"""Finds the first-commit files that do not compile yet and writes them to not-compiled.txt.

Runs `mvn compile` again and again: each file that any compiler reports an error in is added to the
list, until the build passes. With --recheck it first tries every listed file again, so a file that
compiles now (after a class or a library it needs was added) leaves the list. The list only shrinks
over the project's life: run with --recheck after adding what listed files need.
"""
import re, subprocess, sys, os

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
LIST = "not-compiled.txt"
HEADER = "# First-commit files under src/main/java that do not compile yet (scripts/not-compiled.py).\n"
ERROR = re.compile(r"\[ERROR\] (?:e: )?(?:file://)?/.*?/target/main-sources/([^:\s]+\.(?:java|kt))")

def read():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}

def write(files):
    with open(LIST, "w") as f:
        f.write(HEADER)
        f.writelines(p + "\n" for p in sorted(files))

listed = set() if "--recheck" in sys.argv else read()
before = read()
while True:
    write(listed)
    out = subprocess.run(["mvn", "-B", "-q", "compile"], capture_output=True, text=True).stdout
    failing = {m.group(1) for m in ERROR.finditer(re.sub(r"\x1b\[[0-9;]*m", "", out))}
    if not failing:
        if "BUILD FAILURE" in out or "[ERROR]" in out:
            sys.exit("the build fails outside the staged sources:\n" + out[-3000:])
        break
    print(f"{len(failing)} more files fail", flush=True)
    listed |= failing
added = listed - before
if before and added:
    print("newly listed (the list should only shrink):", *sorted(added), sep="\n  ")
print(f"{len(listed)} files listed; {len(before - listed)} left the list")
